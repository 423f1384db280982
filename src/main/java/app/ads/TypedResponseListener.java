package app.ads;

import app.ads.render.ResponseListener;

/**
 * Response listener for typed responses.
 */
public final class TypedResponseListener<T> extends ResponseListener<T> { }
