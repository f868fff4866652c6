// Stand-in for Firebase Realtime Database's annotation (not served by any registry): on a class
// read with DataSnapshot.getValue(Class), stored keys with no matching field are skipped.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {}
