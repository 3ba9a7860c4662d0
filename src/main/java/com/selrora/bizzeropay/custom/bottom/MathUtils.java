package com.selrora.bizzeropay.custom.bottom;

/**
 * BottomSheetBehavior 에서 쓰는 수치 보조
 */
public class MathUtils {

    private MathUtils() {
    }

    /**
     * value 를 min 과 max 사이로 제한
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
