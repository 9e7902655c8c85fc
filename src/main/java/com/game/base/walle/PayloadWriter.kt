/*
 * Adds or replaces one id-value entry in the APK Signing Block that sits just before a ZIP file's
 * central directory. put finds the end-of-central-directory record through findEocd and reads the
 * central directory offset from it. It checks the block's trailing magic and throws IOException if
 * it is missing. It then parses the existing pairs, sets the given id and rebuilds the block.
 * Block, central directory and record are written back from the old block start, so the later
 * bytes shift by the size change.
 */
package com.game.base.walle

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 向已签名APK的签名块（APK Signing Block）写入 id-value 数据，
 * 签名块之后的中央目录和目录结束记录随之后移；APK没有签名块时抛出异常
 */
object PayloadWriter {

    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_MIN_SIZE = 22
    private const val BLOCK_MAGIC = "APK Sig Block 42"

    fun put(apkFile: File, id: Int, string: String) {
        RandomAccessFile(apkFile, "rw").use { raf ->
            val eocdOffset = findEocd(raf)
            val eocd = read(raf, eocdOffset, (raf.length() - eocdOffset).toInt())
            // Bytes 16 to 19 of the record hold the central directory start as an unsigned
            // little-endian value, so the mask keeps large offsets positive.
            val cdOffset = eocd.getInt(16).toLong() and 0xffffffffL
            //签名块末尾：8字节大小 + 16字节魔数
            val footer = read(raf, cdOffset - 24, 24)
            val magic = ByteArray(16).also { footer.position(8); footer.get(it) }
            if (String(magic, Charsets.US_ASCII) != BLOCK_MAGIC) throw IOException("APK Signing Block not found")
            val blockSize = footer.getLong(0)
            // The leading size field does not count itself, so the block starts 8 bytes before
            // cdOffset minus blockSize.
            val blockOffset = cdOffset - blockSize - 8
            val block = read(raf, blockOffset, (blockSize + 8).toInt())
            //读出原有的 id-value
            val pairs = LinkedHashMap<Int, ByteArray>()
            block.position(8)
            // Pairs fill the space up to the trailing size and magic. Each has an 8-byte length
            // that covers the 4-byte id plus the value. A repeated id keeps its first position but
            // takes the last value.
            while (block.position() < block.capacity() - 24) {
                val length = block.long.toInt()
                val key = block.int
                pairs[key] = ByteArray(length - 4).also { block.get(it) }
            }
            pairs[id] = string.toByteArray(Charsets.UTF_8)
            //重新生成签名块
            val pairsSize = pairs.values.sumOf { 12 + it.size }
            // For example, one 10-byte value gives 22 bytes of pairs and a newSize of 46, which
            // adds the trailing size and magic. With the leading size field, the buffer is 54
            // bytes.
            val newSize = pairsSize + 24L
            val newBlock = ByteBuffer.allocate((newSize + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            newBlock.putLong(newSize)
            pairs.forEach { (key, value) -> newBlock.putLong(value.size + 4L).putInt(key).put(value) }
            newBlock.putLong(newSize).put(BLOCK_MAGIC.toByteArray(Charsets.US_ASCII))
            //中央目录和结束记录后移
            val centralDirectory = read(raf, cdOffset, (eocdOffset - cdOffset).toInt())
            val newCdOffset = blockOffset + newBlock.capacity()
            eocd.putInt(16, newCdOffset.toInt())
            raf.seek(blockOffset)
            raf.write(newBlock.array())
            raf.write(centralDirectory.array())
            raf.write(eocd.array())
            // Cuts off stale bytes left over when the new block is shorter than the old one.
            raf.setLength(raf.filePointer)
        }
    }

    private fun findEocd(raf: RandomAccessFile): Long {
        val length = raf.length()
        var offset = length - EOCD_MIN_SIZE
        // The backward scan reaches at most 0xffff bytes before the minimal record position, which
        // is the largest ZIP comment length. It returns the match nearest the end of the file.
        val end = maxOf(0L, length - EOCD_MIN_SIZE - 0xffff)
        while (offset >= end) {
            if (read(raf, offset, 4).getInt(0) == EOCD_SIGNATURE) return offset
            offset--
        }
        throw IOException("not a zip file")
    }

    private fun read(raf: RandomAccessFile, offset: Long, size: Int): ByteBuffer {
        if (offset < 0 || size < 0) throw IOException("APK Signing Block not found")
        val bytes = ByteArray(size)
        raf.seek(offset)
        raf.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
