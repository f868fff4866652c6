/*
 * Converts text that still carries HTML escapes into readable characters. Apache Commons Text
 * first decodes the standard entities. A fixed chain of literal replacements then catches what
 * that pass leaves: uppercase or spaced entity names, numeric references, bare "u00xx"-style code
 * sequences and other spellings of the br tag. The replacements run strictly in the order written,
 * so each later pattern sees the output of every earlier one.
 */
package com.welsabex.breadrecipes.objects

import org.apache.commons.text.StringEscapeUtils

/**
 * Holds no state, so every call depends only on its argument.
 */
object HtmlContentCleaner {

    /**
     * Returns a new string; an empty input passes through every step and comes back empty.
     */
    fun htmlContentClearer(contentString: String): String {
        // Runs first, so the chain below also sees anything this pass uncovers. For example,
        // "&amp;lt;" comes out of here as "&lt;", and the chain then turns it into "<".
        var fixedString = StringEscapeUtils.unescapeHtml4(contentString)

        // Each pattern goes through toRegex, but none contains a regex metacharacter, so each one
        // matches its own literal text. Only the replacement for "&#36;" needs the escape \$,
        // because a bare $ in a Kotlin replacement string is read as a group reference. Order
        // matters: "&AMP;lt;" first becomes "&lt;" and then "<", and "&lt;BR&gt;" is decoded to
        // "<BR>" and then becomes "<br>". The "u" sequences match those letters anywhere in the
        // text, and any backslash before them stays in place.
        fixedString = fixedString
            .replace("&quot;".toRegex(), "\"")
            .replace("& quot;".toRegex(), "\"")
            .replace("&QUOT;".toRegex(), "\"")
            .replace("& QUOT;".toRegex(), "\"")
            .replace("&amp;".toRegex(), "&")
            .replace("&AMP;".toRegex(), "&")
            .replace("&lt;".toRegex(), "<")
            .replace("&LT;".toRegex(), "<")
            .replace("&gt;".toRegex(), ">")
            .replace("&GT;".toRegex(), ">")
            .replace("&reg;".toRegex(), "®")
            .replace("&REG;".toRegex(), "®")
            .replace("&deg;".toRegex(), "°")
            .replace("&DEG;".toRegex(), "°")
            .replace("&ordm;".toRegex(), "°")
            .replace("&ORDM;".toRegex(), "°")
            .replace("&eacute;".toRegex(), "é")
            .replace("&Eacute;".toRegex(), "É")
            .replace("&acirc;".toRegex(), "â")
            .replace("&Acirc;".toRegex(), "Â")
            .replace("&ACIRC;".toRegex(), "Â")
            .replace("&frac12;".toRegex(), "½")
            .replace("&FRAC12;".toRegex(), "½")
            .replace("&frac13;".toRegex(), "⅓")
            .replace("&FRAC13;".toRegex(), "⅓")
            .replace("&frac14;".toRegex(), "¼")
            .replace("&FRAC14;".toRegex(), "¼")
            .replace("&frac23;".toRegex(), "⅔")
            .replace("&FRAC23;".toRegex(), "⅔")
            .replace("&frac34;".toRegex(), "¾")
            .replace("&FRAC34;".toRegex(), "¾")
            .replace("&#32;".toRegex(), " ")
            .replace("&#33;".toRegex(), "!")
            .replace("&#34;".toRegex(), "\"")
            .replace("&#35;".toRegex(), "#")
            .replace("&#36;".toRegex(), "\\$")
            .replace("&#37;".toRegex(), "%")
            .replace("&#38;".toRegex(), "&")
            .replace("&#39;".toRegex(), "'")
            .replace("&#40;".toRegex(), "(")
            .replace("&#41;".toRegex(), ")")
            .replace("&#42;".toRegex(), "*")
            .replace("&#43;".toRegex(), "+")
            .replace("&#44;".toRegex(), ",")
            .replace("&#45;".toRegex(), "-")
            .replace("&#46;".toRegex(), ".")
            .replace("&#47;".toRegex(), "/")
            .replace("&#48;".toRegex(), "0")
            .replace("&#49;".toRegex(), "1")
            .replace("&#50;".toRegex(), "2")
            .replace("&#51;".toRegex(), "3")
            .replace("&#52;".toRegex(), "4")
            .replace("&#53;".toRegex(), "5")
            .replace("&#54;".toRegex(), "6")
            .replace("&#55;".toRegex(), "7")
            .replace("&#56;".toRegex(), "8")
            .replace("&#57;".toRegex(), "9")
            .replace("&#58;".toRegex(), ":")
            .replace("&#59;".toRegex(), ";")
            .replace("&#60;".toRegex(), "<")
            .replace("&#61;".toRegex(), "=")
            .replace("&#62;".toRegex(), ">")
            .replace("&#63;".toRegex(), "?")
            .replace("&#64;".toRegex(), "@")
            .replace("&#174;".toRegex(), " ")
            .replace("&#176;".toRegex(), "°")
            .replace("&#188;".toRegex(), "¼")
            .replace("&#189;".toRegex(), "½")
            .replace("&#190;".toRegex(), "¾")
            .replace("&#xbc;".toRegex(), "¼")
            .replace("&#XBC;".toRegex(), "¼")
            .replace("&#xbd;".toRegex(), "½")
            .replace("&#XBD;".toRegex(), "½")
            .replace("&#xbe;".toRegex(), "¾")
            .replace("&#XBE;".toRegex(), "¾")
            .replace("&#8531;".toRegex(), "⅓")
            .replace("&#8532;".toRegex(), "⅔")
            .replace("&#xBA;".toRegex(), "°")
            .replace("&#xb0;".toRegex(), "°")
            .replace("&#xB0;".toRegex(), "°")
            .replace("u0026".toRegex(), "&")
            .replace("u0027".toRegex(), "'")
            .replace("u00bc".toRegex(), "1/4")
            .replace("u00be".toRegex(), "3/4")
            .replace("u00bd".toRegex(), "1/2")
            .replace("u2154".toRegex(), "2/3")
            .replace("u2153".toRegex(), "1/3")
            .replace("u2022".toRegex(), "•")
            .replace("u00ae".toRegex(), "®")
            .replace("u2013".toRegex(), "-")
            .replace("u00e9".toRegex(), "é")
            .replace("u00e8".toRegex(), "è")
            //HTML tags
            .replace("<br >".toRegex(), "<br>")
            .replace("< br>".toRegex(), "<br>")
            .replace("<BR>".toRegex(), "<br>")
            .replace("<BR >".toRegex(), "<br>")
            .replace("< BR>".toRegex(), "<br>")

        // Any entity or sequence not handled by either pass stays in the result unchanged.
        return fixedString
    }

}
