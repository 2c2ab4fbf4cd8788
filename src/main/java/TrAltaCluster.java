/**
 * Creates and initialises a ClusterAl from the string when executar runs, which must happen before
 * the getters are used. Code 0 means success. Code 2 stores the error position as text for
 * getError, and any other failure stores an empty string.
 */
public class TrAltaCluster extends Transaccio{

    private String cadena, cerror;
    private ClusterAl cluster;  
    private boolean resultat;           

    public TrAltaCluster(String cadena){
        this.cadena = cadena;
    }

    public boolean resultat(){
        return resultat;
    }    

    public void executar(){
        cluster = new ClusterAl(cadena); 
        cluster.inicialitzaCluster();    
        resultat = (cluster.resultat()==0);
        if(!resultat){
            if(cluster.resultat()==2)cerror = String.valueOf(cluster.posicioError());
            else cerror = "";
        }
    }    

    public ClusterAl getCluster(){
        return cluster;
    }    

    public String getError(){
        return cerror;
    }
}
