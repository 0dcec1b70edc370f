/*
 * Marker type joining Callback with Q4.c_2 and declaring no members.
 */
package app.callbacks;

public interface CallbackMarker extends Callback, Q4.c_2 {
}
