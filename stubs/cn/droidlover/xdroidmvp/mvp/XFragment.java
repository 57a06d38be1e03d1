// Stand-in for XDroidMvp's XFragment (cn.droidlover.xdroidmvp), written from its callers.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/** Keeps its root view across view re-creation (as XDroidMvp did); initData runs once, for the first view. */
public abstract class XFragment<P> extends Fragment implements IView<P> {
    public Activity context;
    private P p;
    private View rootView;
    private boolean initialized;
    private ProgressDialog loading;

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        context = (Activity) c;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!initialized) {
            initialized = true;
            initData(savedInstanceState);
        }
    }

    /** Lazy: callers use it from setUserVisibleHint, before the view exists. */
    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) ((XPresent<Object>) p).attachV(this);
        }
        return p;
    }

    @Override
    public void showLoading(String msg) {
        if (context == null) return;
        if (loading == null) loading = new ProgressDialog(context);
        loading.setMessage(msg);
        loading.show();
    }

    @Override
    public void stopLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    @Override
    public void showErrorTip(String msg) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
