/*
 * Stand-in for Play services ads' AdLoader (no registry serves it as a jar). Keeps the three
 * obfuscated fields SplashActivity reaches: a the request maker, b the context, c the loader.
 * Nothing is ever loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

import e.f.b.b.e.a.aq;
import e.f.b.b.e.a.bu;

public class AdLoader {

    public final aq a;
    public final Context b;
    public final bu c;

    public AdLoader(Context context, bu loader, aq requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }
}
