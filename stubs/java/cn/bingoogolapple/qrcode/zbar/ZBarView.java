/*
 * Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (bga-qrcode-zbar, not served here). It is
 * the served bga-qrcodecore QRCodeView (camera preview plus the scan box drawn over it) without
 * ZBar's native decoder. The project's screens scan with camera-scan and use this view only for its
 * scan box: the barcode style, the box's top offset and the barcode box height.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /** Distance in px from the view's top to the scan box. */
    public int getTopOffset() {
        return mScanBoxView.getTopOffset();
    }

    /** Height in px of the box in barcode style; a box already in that style is laid out again. */
    public void setBarcodeRectHeight(int barcodeRectHeight) {
        mScanBoxView.setBarcodeRectHeight(barcodeRectHeight);
        if (getIsScanBarcodeStyle()) {
            mScanBoxView.setIsBarcode(true);
        }
    }

    /**
     * Preview frames would be decoded here by ZBar's native library, which is not in this build:
     * no code is found in a frame. The project never starts this view's camera.
     */
    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        return null;
    }
}
