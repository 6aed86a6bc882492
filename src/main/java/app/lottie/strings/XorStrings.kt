package app.lottie.strings

import kotlin.experimental.xor

fun decodeString01() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x7B)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString02() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xB5)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString03() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xC2)
    return arry.toString(Charsets.UTF_8);
}

// Undoes a chained XOR in place: each byte is XORed with the one before it, the first byte with the key.
fun xorDecode(arry: ByteArray, key: Int): ByteArray{
    for (i in arry.size-1 downTo 1){
        arry[i] = arry[i].xor(arry[i-1])
    }
    arry[0] = arry[0].xor(key.toByte())
    return arry
}

fun decodeString04() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x0C)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString05() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x20)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString06() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xEC)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString07() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x68)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString08() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xFA)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString09() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x3A)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString10() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x0F)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString11() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x8E)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString12() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xD1)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString13() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x88)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString14() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x20)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString15() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x37)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString16() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xCE)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString17() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xF4)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString18() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xE1)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString19() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x1D)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString20() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xC6)
    return arry.toString(Charsets.UTF_8);
}


fun decodeString21() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0xBF)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString22() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x0A)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString23() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x01)
    return arry.toString(Charsets.UTF_8);
}

fun decodeString24() : String {
    val arry = byteArrayOf(
        
    )
    xorDecode(arry, 0x80)
    return arry.toString(Charsets.UTF_8);
}
