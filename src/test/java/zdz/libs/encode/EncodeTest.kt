/*
 * Tests escaping text into backslash-u sequences and decoding it softly or strictly.
 */
package zdz.libs.encode

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EncodeTest {
    @Test
    fun encodeUnicode16() {
        // Only characters the predicate accepts are escaped, each as four lowercase hex digits.
        assertEquals("a\\u002c b", "a, b".encodeUnicode16 { it == ',' })
        assertEquals("\\u0061\\u4e2d", "a\u4e2d".encodeUnicode16())
    }

    @Test
    fun softDecodeUnicode16() {
        // Exactly four hex digits are read, in either case, so the trailing 2 stays literal.
        assertEquals("0\u00122 \u4E2D", "0\\u00122 \\u4e2D".softDecodeUnicode16())
        // Malformed or truncated escapes stay unchanged.
        assertEquals("x\\u00zz 0\\u001", "x\\u00zz 0\\u001".softDecodeUnicode16())
    }

    @Test
    fun strictDecodeUnicode16() {
        assertEquals("0\u00122 \u4E2D", "0\\u00122 \\u4e2D".strictDecodeUnicode16())
        // Strict decoding throws on these inputs instead.
        assertFailsWith<RuntimeException> { "0\\u001".strictDecodeUnicode16() }
        assertFailsWith<RuntimeException> { "x\\u00zz y".strictDecodeUnicode16() }
    }
}
