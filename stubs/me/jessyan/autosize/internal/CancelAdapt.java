// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt (library not served):
// the marker an activity carries to opt out of screen adaptation (this build adapts nothing).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
