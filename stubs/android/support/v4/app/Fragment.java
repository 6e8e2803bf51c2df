/*
 * Stand-in for the support library's Fragment (an AAR): Glide 3.7.0 does not compile without it.
 */
package android.support.v4.app;

/**
 * Empty, unlike the support library's Fragment.
 */
public class Fragment {
}
