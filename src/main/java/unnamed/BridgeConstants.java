package unnamed;

/** 웹 브릿지 설정값 */
public class BridgeConstants {
    /** 웹 페이지에서 브릿지를 부르는 자바스크립트 인터페이스 이름 (window.iWebActionBridge.iWebAction(json)) */
    public static final String DEFAULT_BRIDGE_NAME = "iWebActionBridge";
}
