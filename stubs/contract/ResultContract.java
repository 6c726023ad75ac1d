// ActivityResultContracts.StartActivityForResult under another name: the same contract as d.e_2.
package contract;

public final class ResultContract extends d.e_2 {
}
