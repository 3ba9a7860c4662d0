package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {
    private byte[] matrixBytes;

    public BitmapLuminanceSource(Bitmap bitmapImg) {
        super(bitmapImg.getWidth(), bitmapImg.getHeight());

        int[] pixels = new int[bitmapImg.getWidth() * bitmapImg.getHeight()];

        matrixBytes = new byte[bitmapImg.getWidth() * bitmapImg.getHeight()];

        // 비트맵 이미지로 부터 픽셀데이터를 가져옴
        bitmapImg.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());

        // 픽셀 데이터의 크기만큼 순회하며 matrixBytes 배열에 픽셀데이터를 넣음
        for (int i = 0; i < pixels.length; i++) {
            matrixBytes[i] = (byte) pixels[i];
        }
    }

    // 멤버변수로 선언된 matrixBytes를 반환하는 메서드
    @Override
    public byte[] getMatrix() {
        return matrixBytes;
    }

    // 각 행의 픽셀데이터를 반환하는 메서드
    @Override
    public byte[] getRow(int y, byte[] row) {
        System.arraycopy(matrixBytes, y * getWidth(), row, 0, getWidth());
        return row;
    }
}
