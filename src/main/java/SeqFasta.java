/**
 * Accepts only acgt/ACGT, '-', space and tab. An empty string counts as valid, and newlines or a
 * ">" header line make it invalid.
 */
public class SeqFasta {

    private String seq;
    private boolean esfasta;

    public SeqFasta(String seq){
        this.seq = seq;
        esfasta = true;
        // Scans to the end even after the first bad character. The result is the same either way.
        for(int i = 0; i < this.seq.length(); i++){
            char charAt = this.seq.charAt(i);
            if(  charAt != 'a' &&     // ---- a ----
                 charAt != 'c' &&     // ---- c ----
                 charAt != 't' &&     // ---- t ----
                 charAt != 'g' &&     // ---- g ----
                 charAt != 'A' &&     // ---- A ----
                 charAt != 'C' &&     // ---- C ----
                 charAt != 'T' &&     // ---- T ----
                 charAt != 'G' &&     // ---- G ----
                 charAt != '-' &&     // ---- - ----
                 charAt != ' ' &&     // ---- espai ----
                 charAt != '\t'){
                esfasta = false;
            }
        }
    }

    public boolean esFasta(){
        return esfasta;
    }   
}
