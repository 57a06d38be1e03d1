// Stand-in for okhttputils' StringCallback (folded into cn.droidlover.xdroidmvp): the raw reply text.
package cn.droidlover.xdroidmvp.okhttp.callback;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parse(String body) {
        return body;
    }
}
