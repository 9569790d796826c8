package com.belrenex.pay;

/**
 * Result string of the Alipay SDK, in the form resultStatus={..};memo={..};result={..}.
 */
public class PayResult {

    private final String rawResult;

    public String memo = "";

    public PayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    /** reads the memo part of the result string */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("memo={") && part.endsWith("}")) {
                memo = part.substring("memo={".length(), part.length() - 1);
            }
        }
    }
}
