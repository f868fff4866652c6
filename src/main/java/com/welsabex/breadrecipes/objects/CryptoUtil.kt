/*
 * Reverses a repeating-key XOR: decrypt Base64-decodes the input and XORs each byte with one
 * character of the joined KEY, making one char per byte.
 */
package com.welsabex.breadrecipes.objects

import android.util.Base64

object CryptoUtil {

    private const val KEY1 = "<XOR_KEY_PART_1>";
    private const val KEY2 ="<XOR_KEY_PART_2>";
    private const val KEY3 ="<XOR_KEY_PART_3>";
    private const val KEY4 ="<XOR_KEY_PART_4>";
    private const val KEY5 = "<XOR_KEY_PART_5>";
    private const val KEY6 = "<XOR_KEY_PART_6>";

    private const val KEY = KEY1 + KEY2 + KEY3 + KEY4 + KEY5 + KEY6;

    // XORs the Base64-decoded input with the repeating key
    fun decrypt(input: String): String {
        val decoded = Base64.decode(input, Base64.DEFAULT)
        val result = StringBuilder()

        for (i in decoded.indices) {
            // The key wraps around, so byte KEY.length + 2 uses KEY[2].
            val keyChar = KEY[i % KEY.length]
            result.append((decoded[i].toInt() xor keyChar.code).toChar())
        }
        return result.toString()
    }

}
