package kr.co.solledor.sasapi.util;

import java.util.HashMap;
import java.util.Map;

/** Error messages by error code, in Korean (the default), English ("ENG") or Japanese ("JPN"). */
public class MultiLang {
	private static final Map<String, String[]> messages = new HashMap<String, String[]>();

	static {
		// code -> { Korean, English, Japanese }
		messages.put("80000001", new String[] { "요청 데이터의 형식이 올바르지 않습니다.",
				"The request data is malformed.", "要求データの形式が正しくありません。" });
		messages.put("8000F104", new String[] { "요청을 처리하지 못했습니다.",
				"The request could not be processed.", "要求を処理できませんでした。" });
	}

	public static String getErrorMessage(String code, String lang) {
		String[] texts = messages.get(code);
		if (texts == null) {
			return "";
		}
		if ("ENG".equalsIgnoreCase(lang)) {
			return texts[1];
		}
		if ("JPN".equalsIgnoreCase(lang)) {
			return texts[2];
		}
		return texts[0];
	}
}
