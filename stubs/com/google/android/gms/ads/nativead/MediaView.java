// Stand-in for AdMob's native ad media view (not served by any registry): an empty FrameLayout that
// layouts can inflate; it keeps the media content set on it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
  private MediaContent mediaContent;

  public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Nullable
  public MediaContent getMediaContent() {
    return mediaContent;
  }

  public void setMediaContent(@Nullable MediaContent mediaContent) {
    this.mediaContent = mediaContent;
  }
}
