// Stand-in for com.bumptech.glide.request.transition.Transition.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
