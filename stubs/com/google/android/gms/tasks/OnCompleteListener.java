/*
 * Stand-in for Play services' OnCompleteListener: told when a task has finished.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener {

    void onComplete(Task task);
}
