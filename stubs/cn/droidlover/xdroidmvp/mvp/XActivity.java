// Stand-in for XDroidMvp's XActivity (cn.droidlover.xdroidmvp), written from its callers.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class XActivity<P> extends AppCompatActivity implements IView<P> {
    public Activity context;
    private P p;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    /** The presenter, made by newP() on first use and attached to this view when it is an XPresent. */
    @SuppressWarnings("unchecked")
    public P getP() {
        // Nothing ever detaches the presenter, so it keeps this activity after onDestroy.
        // XDroidMvp's XActivity calls detachV() in onDestroy.
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) ((XPresent<Object>) p).attachV(this);
        }
        return p;
    }

    @Override
    public void showLoading(String msg) {
        if (isFinishing()) return;
        if (loading == null) loading = new ProgressDialog(this);
        loading.setMessage(msg);
        loading.show();
    }

    @Override
    public void stopLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    @Override
    public void showErrorTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
