/* Stand-in for BGAQRCode 1.3.x (not served): the text a scan produced (null when nothing was read). */
package cn.bingoogolapple.qrcode.core;

public class ScanResult {
    public String result;

    public ScanResult(String result) {
        this.result = result;
    }
}
