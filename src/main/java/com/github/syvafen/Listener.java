/*
 * Declares lifecycle and error callbacks taking an a.G event, plus a label and an accessor for a
 * logger.
 */
package com.github.syvafen;

import a.g_2;

public interface Listener extends g_2 {
    app.log.Logger getObservable();

    void onError(a.G event, Throwable error);

    void onStart(a.G event);

    void onComplete(a.G event);

    void onSubscribe(a.G event);

    void onNext(a.G event);

    void onCancel(a.G event);

    String getLabel();
}
