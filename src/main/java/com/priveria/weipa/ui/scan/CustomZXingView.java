/*
 * Scanner view that can also read light-on-dark codes. Camera frames alternate, and every
 * odd-numbered frame has its bytes inverted before the normal decode, so successive frames try
 * both polarities. An image given as a bitmap is decoded once as it is and, if nothing is found,
 * once more after every pixel is inverted.
 */
package com.priveria.weipa.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.ScanResult;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.LogUtils;

public class CustomZXingView extends ZXingView {

    public CustomZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomZXingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Counts the camera frames passed to processData; its parity decides whether a frame is
     * inverted.
     */
    private int frameCount = 0;

    @Override
    protected ScanResult processData(byte[] data, int x, int y, boolean reverse) {
        // Frames 0, 2, 4 are decoded unchanged and 1, 3, 5 inverted; after int overflow the count
        // turns negative, and an odd negative value gives -1 here, so the alternation continues.
        if (frameCount % 2 != 0) {
            // 对data进行异或处理以得到反色数据
            for (int i = 0; i < data.length; i++) {
                // XOR with 0xFF flips every bit in place, so a luminance byte 0x20 becomes 0xDF
                // before the base class sees the array.
                data[i] = (byte) (data[i] ^ 0xFF);
            }
        }
        frameCount += 1;
        return super.processData(data, x, y, reverse);
    }

    @Override
    protected ScanResult processBitmapData(Bitmap bitmap) {
        LogUtils.dTag("priveria", "===processBitmapData:" + frameCount);
        String s = QRCodeDecoder.syncDecodeQRCode(bitmap);
        // TextUtils.isEmpty also treats null as empty, so a null result triggers the inverted
        // retry; if both attempts fail, the ScanResult carries the empty or null text.
        if (TextUtils.isEmpty(s)) {
            Bitmap bitmap2 = invertBitmap(bitmap);
            s = QRCodeDecoder.syncDecodeQRCode(bitmap2);
        }
        return new ScanResult(s);
    }

    public Bitmap invertBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // The copy is RGB_565, so it has no alpha channel.
        Bitmap invertedBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            // XOR with all ones flips alpha and every colour channel; opaque white 0xFFFFFFFF
            // becomes 0x00000000, which is stored as black because alpha is dropped.
            pixels[i] = pixels[i] ^ 0xFFFFFFFF; // 反转颜色
        }

        invertedBmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return invertedBmp;
    }
}
