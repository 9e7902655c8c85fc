/*
 * Manages cache directories, saves bitmaps to DCIM, reads a prefixed entry from the installed APK,
 * and writes a channel string into an APK in three alternative ways. getDiskCacheDirectory picks
 * the external "Cache" files directory when storage is mounted, otherwise the internal cache, and
 * the Game and Apk subfolders are created on demand. writeApk ties the pieces together: it
 * Base64-encodes the comment, has writeApkMetaInf rebuild the APK into a timestamp-named file in
 * the Game folder, then swaps that file in for the source. The signing-block and ZIP-comment
 * writers modify the file in place instead.
 */
package com.game.base.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.LogUtils
import com.game.base.BaseApplication
import com.game.base.walle.PayloadWriter
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Enumeration
import java.util.zip.ZipFile
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream

object FileConstance {

    private const val DISK_CACHE_DIR_NAME_GAME = "Game"
    private const val DISK_CACHE_DIR_NAME_APK = "Apk"

    fun getDiskCacheDirectoryGame(): File {
        val diskCacheDir = File(getDiskCacheDirectory(), DISK_CACHE_DIR_NAME_GAME)
        if (!diskCacheDir.exists()) {
            diskCacheDir.mkdirs()
        }
        return diskCacheDir
    }

    fun getDiskCacheDirectoryApk(): File {
        val diskCacheDir = File(getDiskCacheDirectory(), DISK_CACHE_DIR_NAME_APK)
        if (!diskCacheDir.exists()) {
            diskCacheDir.mkdirs()
        }
        return diskCacheDir
    }

    /**
     * Returns the Boolean result of File.delete when the named file exists; when it is missing,
     * the thrown exception is caught and Unit is returned, so callers must check the type rather
     * than a flag.
     */
    fun deleteDiskCacheDirectoryGame(fileName: String): Any {
        return try {
            val diskCacheDir = File(getDiskCacheDirectoryGame(), fileName)
            if (diskCacheDir.exists()) {
                diskCacheDir.delete()
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Unit
        }
    }

    /**
     * 保存图片到相册
     * @param bmp
     * @param fileName
     */
    fun saveImageToGallery(bmp: Bitmap, fileName: String): Boolean {
        /** 保存的目录  */
        val appDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM)
        val file = File(appDir, fileName)

        try {
            val fos = FileOutputStream(file)
            val isSuccess = fos.use {
                // The quality argument 60 has no effect for PNG, which is lossless; use closes the
                // stream once compress and flush finish.
                bmp.compress(Bitmap.CompressFormat.PNG, 60, fos).also { fos.flush() }
            }

            /** 通知图库更新  */
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            BaseApplication.application.sendBroadcast(intent)
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Scans the installed APK's entries in order and reads only the first whose name starts with
     * flag, joining its lines without separators. Returns null if that entry's size is not
     * positive or it has no text, and an empty string if no entry matches or an IOException
     * occurs.
     */
    fun readMetaInfoFileApk(context: Context, flag: String): String? {
        var zf: ZipFile? = null
        try {
            zf = ZipFile(context.applicationInfo.sourceDir)
            val entries = zf.entries()
            val sb = StringBuilder()
            while (entries.hasMoreElements()) {
                val ze = entries.nextElement()
                val name = ze.name
                if (name.startsWith(flag)) {
                    if (ze.size > 0) {
                        val bufferedReader = BufferedReader(InputStreamReader(zf.getInputStream(ze)))
                        var line: String?
                        while (bufferedReader.readLine().also { line = it } != null) {
                            sb.append(line)
                        }
                        bufferedReader.close()
                        return if (sb.isEmpty()) null else sb.toString()
                    }
                    return null
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                zf?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    private fun getDiskCacheDirectory(): File {
        var cacheDir: File? = null
        // External storage is used only when mounted; a NullPointerException from the state query
        // becomes an empty string, which falls through to the internal cache.
        if (Environment.MEDIA_MOUNTED == getExternalStorageState()) {
            cacheDir = getExternalCacheDir(BaseApplication.application)
        }
        if (cacheDir == null) {
            cacheDir = BaseApplication.application.cacheDir
        }
        return cacheDir ?: File("/data/data/com.game.btpj/cache/")
    }

    private fun getExternalStorageState(): String {
        return try {
            Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            ""
        }
    }

    private fun getExternalCacheDir(context: Context): File? {
        val dataDir = context.getExternalFilesDir("Cache")
        if (dataDir != null) {
            // mkdirs is tried only when the directory is missing; if creation fails, null is
            // returned so the caller falls back.
            if (dataDir.exists() || dataDir.mkdirs()) {
                return dataDir
            }
        }
        return null
    }

    /**
     * 写入APK渠道
     */
    fun writeApk(apkPath: String, comment: String) {
        val name = Base64Constance.stringToBase64(comment)
        val sourceFile = File(apkPath)
        // The millisecond timestamp names the temporary output, so each call gets a fresh file in
        // the Game folder; a leftover with the same name is deleted first.
        val destFilePath = getDiskCacheDirectoryGame().path + "/" + System.currentTimeMillis()
        val destFile = File(destFilePath)
        if (destFile.exists()) {
            destFile.delete()
        }

        // Only on success is the original deleted and the rebuilt archive renamed onto its path;
        // on failure the original stays and the partial output is removed.
        val isMetaInf = writeApkMetaInf(sourceFile, destFile, name)
        LogUtils.e("========isMetaInf=========$isMetaInf")
        if (isMetaInf) {
            sourceFile.delete()
            destFile.renameTo(File(apkPath))
        } else {
            destFile.delete()
        }
    }

    /**
     * 写入APK渠道
     */
    fun writeApkSigning(apkFile: File, comment: String): Boolean {
        //使用签名块的方式写入
        return try {
            // Any exception thrown by PayloadWriter.put is reported as false.
            PayloadWriter.put(apkFile, 0, comment)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 写入APK渠道
     */
    fun writeApkComment(apkFile: File, comment: String): Boolean {
        //直接写入zip文件末尾的注释区
        var zipFile: ZipFile? = null
        var outputStream: ByteArrayOutputStream? = null
        var randomAccessFile: RandomAccessFile? = null
        try {
            zipFile = ZipFile(apkFile)
            // Refuses when the archive already has a comment, because the write below treats the
            // last two bytes as the end record's comment length, which holds only while the
            // comment is empty.
            if (zipFile.comment != null) {
                LogUtils.e("===========zipComment1==============")
                return false
            }
            LogUtils.e("===========zipComment==============")
            val channelBytes = comment.toByteArray(charset("UTF-8"))
            outputStream = ByteArrayOutputStream()
            outputStream.write(channelBytes)
            /* 在渠道内容后写入其长度（两个字节） */
            outputStream.write(short2Stream(channelBytes.size.toShort()))
            // The payload is the UTF-8 channel bytes followed by their length as a little-endian
            // short; for example "abc" gives 3 bytes plus 03 00, so byteArray holds 5 bytes.
            val byteArray = outputStream.toByteArray()
            /*从zip文件格式中可知，写入点距离文件末尾有两个字节长度，这两个字节也就是 commentLength 的位置*/randomAccessFile =
                RandomAccessFile(apkFile, "rw")
            // Overwrites the comment-length field with the payload size, then appends the payload
            // as the comment; toShort keeps only the low 16 bits of each size.
            randomAccessFile.seek(apkFile.length() - 2)
            randomAccessFile.write(short2Stream(byteArray.size.toShort()))
            randomAccessFile.write(byteArray)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                zipFile?.close()
                outputStream?.close()
                randomAccessFile?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * 写入APK渠道
     */
    fun writeApkMetaInf(apkFile: File, outFile: File, comment: String): Boolean {
        LogUtils.e("============${Build.VERSION.SDK_INT}\n=====${apkFile.absolutePath}\n======${outFile.absolutePath}\n=====$comment")
        // Below Android P this method does nothing and returns false, so writeApk then leaves the
        // APK unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false
        }
        // 创建ZipFile对象，代表apk
        var inZipFile: org.apache.commons.compress.archivers.zip.ZipFile? = null
        //输出文件流
        var out: ZipArchiveOutputStream? = null
        return try {
            //创建ZipFile对象
            inZipFile = org.apache.commons.compress.archivers.zip.ZipFile(apkFile)
            out = ZipArchiveOutputStream(outFile)
            //获取所有entry
            val entries: Enumeration<ZipArchiveEntry> = inZipFile.entries
            while (entries.hasMoreElements()) {
                //取出旧的文件
                val oldEntry: ZipArchiveEntry = entries.nextElement()
                //遇到已有的渠道文件时跳过它
                if ("META-INF/KZD_SDK_INFO" == oldEntry.name) {
                    LogUtils.e(oldEntry.name)
                    continue
                }
                // Entries are copied with their original metadata; directories carry no data, so
                // only file entries are streamed through copy.
                out.putArchiveEntry(oldEntry)
                if (!oldEntry.isDirectory) {
                    val input: InputStream = inZipFile.getInputStream(oldEntry)
                    copy(input, out)
                }
                out.closeArchiveEntry()
            }
            val entityKzd = ZipArchiveEntry("META-INF/KZD_SDK_INFO")
            out.putArchiveEntry(entityKzd)
            out.write(comment.toByteArray())
            out.closeArchiveEntry()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            try {
                inZipFile?.close()
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @Throws(IOException::class)
    private fun copy(`is`: InputStream, os: OutputStream) {
        var len: Int
        val buffer = ByteArray(2048)
        // Streams 2048 bytes at a time until read returns -1; neither stream is closed here.
        while (`is`.read(buffer).also { len = it } != -1) {
            os.write(buffer, 0, len)
        }
    }


    /**
     * short 转 byte[]
     */
    private fun short2Stream(value: Short): ByteArray {
        // Short.SIZE 16 divided by Byte.SIZE 8 gives a 2-byte buffer; little-endian order matches
        // ZIP's byte order, so 5 becomes 05 00.
        val size = java.lang.Short.SIZE / java.lang.Byte.SIZE
        val buffer = ByteBuffer.allocate(size)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putShort(value)
        buffer.flip()
        return buffer.array()
    }

}
