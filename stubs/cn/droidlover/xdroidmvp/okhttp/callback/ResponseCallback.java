// Stand-in for the fork's ResponseCallback (cn.droidlover.xdroidmvp okhttputils): the reply parsed by Gson into T.
package cn.droidlover.xdroidmvp.okhttp.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResponseCallback<T> extends Callback<T> {
    /** T is the type argument the subclass gives its generic superclass, e.g. BaseResult<UserBean>. */
    @Override
    public T parse(String body) {
        Type t = getClass().getGenericSuperclass();
        while (t instanceof Class && t != Object.class) t = ((Class<?>) t).getGenericSuperclass();
        Type type = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
        return new Gson().fromJson(body, type);
    }
}
