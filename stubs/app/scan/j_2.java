// Stands in for zbar's scan listener (ScanCallback).
package app.scan;

public interface j_2 {
}
