// Stands in for zbar's ScanCallback: the scan screen's listener for decoded results.
package cn.bertsir.zbar;

public interface ScanCallback {
}
