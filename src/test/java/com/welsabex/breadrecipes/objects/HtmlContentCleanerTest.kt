/*
 * Checks that htmlContentClearer decodes doubly escaped entities, numeric entities and bare uNNNN
 * escapes, and turns spaced or upper-case break tags into <br>.
 */
package com.welsabex.breadrecipes.objects

import org.junit.Assert.assertEquals
import org.junit.Test

class HtmlContentCleanerTest {
    @Test
    fun entitiesEscapesAndBreakTagsAreCleaned() {
        fun clean(s: String) = HtmlContentCleaner.htmlContentClearer(s)
        assertEquals("", clean(""))
        // Covers a spaced "& quot;" and an upper-case &QUOT;.
        assertEquals("<b> & \"x\"", clean("&amp;lt;b&amp;gt; &amp;amp; & quot;x&QUOT;"))
        // Only the escape is replaced, so a leading backslash stays in the output.
        assertEquals("½ cup, 1/2 cup, \\1/4 tsp", clean("&frac12; cup, u00bd cup, \\u00bc tsp"))
        assertEquals("\$5 at 200°", clean("&amp;#36;5 at 200&amp;#xB0;"))
        assertEquals("crème brûlée - café", clean("cru00e8me brûlée u2013 cafu00e9"))
        assertEquals("a<br>b<br>c<br>d", clean("a< BR>b<BR >c<br >d"))
    }
}
