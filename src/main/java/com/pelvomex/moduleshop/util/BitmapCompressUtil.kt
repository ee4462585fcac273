/*
 * Shrinks images in three ways: re-encoding a Bitmap as JPEG at falling quality until it fits a
 * size limit, decoding a file with a sample size chosen from its header bounds, and scaling a
 * Bitmap through a Matrix to fit width and height limits. The three methods share no state, so
 * they can be called in any order or combined.
 */
package com.pelvomex.moduleshop.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object BitmapCompressUtil {
    /**
     * Size is compared in whole kilobytes by integer division, so 1500 bytes counts as 1 KB.
     * Quality steps 100, 90 ... 0, which is at most eleven encodings, and the last encoding is
     * decoded and returned even if it is still over sizeKB.
     */
    fun compressByQuality(bitmap: Bitmap, sizeKB: Long): Bitmap {
        //byte数组输出流
        val baos = ByteArrayOutputStream()
        //首先以质量100压缩Bitmap并存放在byteArrayOutputStream中
        var quality = 100

        //读取输出流的大小，并判断是否比申请的最大值大？
        bitmap.compress(Bitmap.CompressFormat.JPEG,quality,baos)
        //质量已降到0时停止，避免传入负的质量值
        while (baos.toByteArray().size/1024 > sizeKB && quality > 0) {
            //递减压缩百分比
            quality -= 10
            //重置baos即清空baos
            baos.reset()
            //将图片按新的质量值进行压缩并重新写入baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }
        //将baos数据流读取到inputStream输入流
        return BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()))
    }

    fun compressBySize(srcPath: String, reqWidth: Double, reqHeight: Double): Bitmap {
        val newOpts = BitmapFactory.Options()
        //开始读入图片，此时将inJustDecodeBounds设为true为可获得图片的尺寸而不会将图片加载到内存中
        newOpts.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight. Its return
        // value is replaced by the second decode.
        var bitmap = BitmapFactory.decodeFile(srcPath, newOpts)
        // Must be reset before the second decode, or that decode would again return only bounds.
        newOpts.inJustDecodeBounds = false

        val w = newOpts.outWidth
        val h = newOpts.outHeight

        var be = 1
        // Only the longer side is checked against its own limit. A square image takes neither
        // branch and keeps be = 1. Example: 4000x3000 with reqWidth 1000 gives be = 4.
        if (w > h && w > reqWidth) {
            be = (w / reqWidth).toInt()
        } else if (w < h && h > reqHeight) {
            be = (h / reqHeight).toInt()
        }
        // Clamps non-positive factors, such as one produced by a negative limit.
        if (be <= 0) {
            be = 1
        }

        newOpts.inSampleSize = be
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts)
        return bitmap
    }

    fun resizeBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        var fWidth = width
        var fHeight = height
        // Example: 2000x1000 with reqWidth 1000 gives scaleX 0.5 and a 1000x500 target, which
        // keeps the aspect ratio.
        if (width > reqWidth) {
            val scaleX = reqWidth / width.toFloat()
            //计算宽高缩放率
            fWidth = (width * scaleX).toInt()
            fHeight = (height * scaleX).toInt()
        }
        // Computed from the original dimensions rather than the width-scaled ones, so when this
        // branch runs its result replaces the width-based one.
        if (height > reqHeight) {
            val scaleY = reqHeight / height.toFloat()
            //计算宽高缩放率
            fWidth = (width * scaleY).toInt()
            fHeight = (height * scaleY).toInt()
        }
        //创建操作图片用的Matrix对象
        val matrix = Matrix()
        //缩放图片动作
        matrix.postScale(fWidth.toFloat() / width, fHeight.toFloat() / height)
        // Copies the whole source area through the matrix. The last argument enables filtering
        // while scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }
}
