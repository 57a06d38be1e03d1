// Stand-in for the fork's Alipay PayResult (cn.droidlover.xdroidmvp.alipay): parses resultStatus={..};result={..};memo={..}.
package cn.droidlover.xdroidmvp.alipay;

public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(String raw) {
        resultStatus = value(raw, "resultStatus");
        result = value(raw, "result");
    }

    private static String value(String raw, String key) {
        int start = raw == null ? -1 : raw.indexOf(key + "={");
        if (start < 0) return null;
        start += key.length() + 2;
        int end = raw.indexOf("};", start);
        if (end < 0) end = raw.lastIndexOf('}');
        return end < start ? null : raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
