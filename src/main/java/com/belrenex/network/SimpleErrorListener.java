package com.belrenex.network;

import com.b.a.ac;
import com.b.a.w;

class SimpleErrorListener implements w {

    final NetworkManager owner;
    final ResultCallback callback;

    SimpleErrorListener(NetworkManager owner, ResultCallback handler) {
        this.owner = owner;
        this.callback = handler;
    }

    @Override
    public void a(ac volleyerror) {
        callback.onError(0, volleyerror.getMessage());
    }
}
