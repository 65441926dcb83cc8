package com.lantalix.core.utils.extensions

import com.lantalix.core.utils.logMessage

import java.nio.ByteBuffer

/**
 * Appends a CRC-16 (polynomial 0x1021, start 0xFFFF, most significant bit first) as two
 * little-endian bytes, so the result is two bytes longer. Empty input gets FF FF appended.
 */
fun ByteArray.attachCRC16(): ByteArray {
    var wCrc = 0xffff
    for (byteValue in this) {
        val b = byteValue.toInt()
        for (i in 0..7) {
            val bit = b shr (7 - i) and 1 == 1
            // Bit 15 is read before the shift, because the shift moves it past the 16 bits that
            // are kept.
            val wCrc15 = wCrc shr 15 and 1 == 1
            wCrc = wCrc shl 1
            if (wCrc15 xor bit) wCrc = wCrc xor 0x1021
        }
    }
    // Bits shifted above bit 15 are dropped only here, so the intermediate value may grow wider
    // than 16 bits.
    wCrc = wCrc and 0xffff
    val crc16Bytes = wCrc.toLittleEndian()
    val result = ByteArray(this.size + crc16Bytes.size)

    // Copy original bytes and CRC16 bytes to the result byte array
    System.arraycopy(this, 0, result, 0, this.size)
    System.arraycopy(crc16Bytes, 0, result, this.size, crc16Bytes.size)

    return result
}

/**
 * Converts a Long value to a byte array.
 *
 * @return ByteArray - The byte array representation of the Long value.
 */
fun Long.toByteArray(): ByteArray {
    // ByteBuffer defaults to big-endian, so 1L becomes 00 00 00 00 00 00 00 01.
    val buffer = ByteBuffer.allocate(Long.SIZE_BYTES)
    buffer.putLong(0, this)
    return buffer.array()
}

// Extension function to increment PSN within the valid range
@Synchronized
fun Int.incrementPSN(): Int {
    // Wraps 65535 to 1, so 0 is never produced after the wrap.
    return if (this == 65535) 1 else this + 1
}

fun ByteArray.printBytesToHex(printToLogCat: Boolean = false): String = buildString {
    this@printBytesToHex.forEach {
        // Negative bytes format as two unsigned digits (-1 gives "FF"). Every byte, including the
        // last, is followed by a space.
        append(String.format("%02X ", it))
    }
}.also {
    if(printToLogCat) logMessage(it)
}

/**
 * Reads big-endian pairs, so [0x01, 0xFF] gives 0x01FF = 511. An odd last byte is dropped.
 */
fun ByteArray.toShortArray(): ShortArray {
    val unsigned = IntArray(this.size)
    val result = ShortArray(this.size / 2)
    var position = 0
    var index = 0
    var i = 1
    for (value in this) {
        // We do this to take care of signed bytes
        // i.e convert to their unsigned values
        val v = if (value < 0) 256 + value else value.toInt()
        if (i == 1) {
            // most significant byte
            position = v.shl(8)
            i = 0
        } else {
            position += v
            result[index++] = position.toShort()
            i = 1
        }
    }
    return result
}

/**
 * Only the low two bytes are kept, low byte first: 0x1234 gives [0x34, 0x12].
 */
fun Int.toLittleEndian(): ByteArray {
    return byteArrayOf(
        (this and 0xFF).toByte(),
        ((this shr 8) and 0xFF).toByte()
    )
}

/**
 * Converts a Long value to a little-endian byte array.
 * @return A ByteArray representing the lower four bytes of the Long value in little-endian byte order.
 */
fun Long.toLittleEndian(): ByteArray {
    return byteArrayOf(
        (this and 0xFFL).toByte(),
        ((this shr 8) and 0xFFL).toByte(),
        ((this shr 16) and 0xFFL).toByte(),
        ((this shr 24) and 0xFFL).toByte()
    )
}
