package zdz.libs.encode

/**
 * Try decode char like \uXXXX. The other chars will reserved as original value.
 * e.g: "0\u00122" will translate to "0?2"
 * e.g: "0\u0012" will translate to "0?"
 * e.g: "0\u001" will translate to "0\u001"
 */
fun String.softDecodeUnicode16() = replace("""\\u[0-9A-Fa-f]{4}""".toRegex()) {
    it.value.substring(2..5).toInt(16).toChar().toString()
}

/**
 * Try decode char like \uXXXX. The function will throw an exception when parsing a unicode escape fails.
 */
fun String.strictDecodeUnicode16() = replace("""\\u([0-9A-Fa-f]{4})?""".toRegex()) {
    it.value.substring(2..5).toInt(16).toChar().toString()
}

/**
 * Encode all the chars in string, which evaluate true by given param encode.
 *
 * @param encode condition for encoding the char, will encode the char when `true` is returned.
 *               All the char encoded will translated to style like \uXXXX
 *
 * e.g  when encode only returns `true` for a comma, "This is a , string" becomes "This is a \u002c string"
 */
fun String.encodeUnicode16(encode: (Char) -> Boolean = { _ -> true }): String {
    return toCharArray().joinToString("") {
        // pad to four hex digits so the result matches the \uXXXX form the decoders expect
        if (encode(it)) "\\u${Integer.toHexString(it.code).padStart(4, '0')}" else it.toString()
    }
}
