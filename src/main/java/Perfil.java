/**
 * Holds one sequence string and counts its characters into valor when constructed. Indexes 0 to 3
 * count a, c, g and t in either case, and index 4 counts '-'. Other characters are skipped, so
 * getLongitud, the sum of these counts, gives 3 for "aC-x". getValorIntraCluster builds an
 * IntraCluster on the same string, linked back to this profile. The gap, double gap, match and
 * mismatch getters read the Matriu set by associaAmb, which is null until then.
 */
public class Perfil {

    private String cadena;
    private int[] valor;
    private Matriu mvalors;

    public Perfil(String cadena){
        this.cadena = cadena;
        mvalors = null;
        calculaValors();
    }

    public void associaAmb(Matriu mvalors){
        this.mvalors = mvalors;
    }

    public String getPerfil(){
        return cadena;
    }

    public char[] getMatriuPerfil(){
        char[] cs = new char[cadena.length()];
        for(int i=0; i<cadena.length();i++)cs[i] = cadena.charAt(i);
        return cs;
    }

    public int[] getValorInt(){
        return valor;
    }

    public int getLongitud(){
        int i = 0;
        for(int j=0; j<valor.length; j++)i+=valor[j];
        return i;
    }

    public int getValorIntraCluster(){   
        IntraCluster cluster = new IntraCluster(cadena);
        cluster.associaAmb(this);
        return cluster.getValor();
    }

    public int getGap(){
        return mvalors.getGap();
    }

    public int getDobleGap(){
        return mvalors.getDobleGap();
    }

    public int getMatch(){
        return mvalors.getMatch();
    }

    public int getMissMatch(){
        return mvalors.getMissMatch();
    }            

    private void calculaValors(){   

        valor = new int[5];

        for(int i=0;i<5;i++)valor[i]=0;

        for(int i=0;i<cadena.length();i++){
            switch(cadena.charAt(i)){
                case 'a':
                case 'A':valor[0]++;break;
                case 'c':
                case 'C':valor[1]++;break;
                case 'g':
                case 'G':valor[2]++;break;
                case 't':
                case 'T':valor[3]++;break;
                case '-':valor[4]++;break;
            }           
        }
    }
}
