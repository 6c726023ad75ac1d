// Stand-in for a Google Play services measurement internal (not available here): a supplier of one value.
package s8;

public interface c1_2 {
    Object zza_4();
}
