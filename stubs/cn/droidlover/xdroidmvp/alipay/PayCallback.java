// Stand-in for the fork's Alipay wrapper callback (cn.droidlover.xdroidmvp.alipay).
package cn.droidlover.xdroidmvp.alipay;

public interface PayCallback {
    void payResult(String result);
}
