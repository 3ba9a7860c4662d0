/*
 * Wraps a ResultTxMessage result: the code becomes value, the message becomes label, and the
 * banner image list is kept as the response and logged during construction. The Object constructor
 * first parses raw input into a ResultTxMessage. decodeString is a separate static helper that
 * applies two alternating XOR keys to a string.
 */
package unnamed;

import com.brilalin.sws.log.DevLog;

import java.util.ArrayList;

public class TxResponseParser {

    private ArrayList<TxResponseParser> children;

    private String label;

    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private ReceiveMessage3 response;

    /**
     * Prefixes the message's text form with a decoded label and writes the result to the dev log.
     */
    public void logResponse(ReceiveMessage3 response) throws Exception {
        String message = LogTextDecoder.decode("");
        message += response.getMessageToString();
        DevLog.devLog(message);
    }

    /**
     * Works from the last character backwards, XORing it with 0x2a and the one before it with
     * 0x0f, and so on. For a 3-character input, indexes 2 and 0 use 0x2a and index 1 uses 0x0f.
     * XOR is its own inverse, so applying the function twice returns the input.
     */
    public static String decodeString(Object raw) {

        String inVal = (String) raw;
        int length = inVal.length();
        char[] out = new char[length];
        // XOR keys alternate, counted from the end of the string
        int i = length - 1;
        while (i >= 0) {
            out[i] = (char) (inVal.charAt(i) ^ 0x2a);
            int prev = i - 1;
            // Stops once the pairing runs past the start of the string, which happens for odd
            // lengths.
            if (prev < 0) {
                break;
            }
            out[prev] = (char) (inVal.charAt(prev) ^ 0x0f);
            i = prev - 1;
        }

        return new String(out);
    }

    /**
     * An exception from any getter or from logging aborts construction, so no half-built parser is
     * returned.
     */
    public TxResponseParser(ResultTxMessage response) throws Exception {
        setValue(response.getCode());
        setLabel(response.getMessage());
        this.response = response.getBannerImageList();
        logResponse(this.response);
    }

    public TxResponseParser(Object response) throws Exception {
        this(new ResultTxMessage(response));
    }

    public ReceiveMessage3 getResponse() {return response;}

    public void setLabel(String label) {this.label = label;}
}
