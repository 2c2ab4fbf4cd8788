/**
 * Checks at construction whether every character of the string is a, c, g or t in either case,
 * '-', a space or a tab. Any other character, such as a newline or 'n', makes esFasta return
 * false. An empty string counts as valid.
 */
public class SeqFasta {

    private String seq;
    private boolean esfasta;

    public SeqFasta(String seq){
        this.seq = seq;
        esfasta = true;
        for(int i = 0; i < this.seq.length(); i++){
            char caracter = this.seq.charAt(i);
            if(  caracter != 'a' &&     // ---- a ----
                 caracter != 'c' &&     // ---- c ----
                 caracter != 't' &&     // ---- t ----
                 caracter != 'g' &&     // ---- g ----
                 caracter != 'A' &&     // ---- A ----
                 caracter != 'C' &&     // ---- C ----
                 caracter != 'T' &&     // ---- T ----
                 caracter != 'G' &&     // ---- G ----
                 caracter != '-' &&     // ---- - ----
                 caracter != ' ' &&     // ---- espai ----
                 caracter != '\t'){
                esfasta = false;
            }
        }
    }

    public boolean esFasta(){
        return esfasta;
    }   
}
