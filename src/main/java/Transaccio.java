/**
 * Operation run by executar; the other methods report its outcome, cluster and error text.
 */
public abstract class Transaccio {  
   
    public abstract void executar();
    public abstract boolean resultat();
    public abstract ClusterAl getCluster();
    public abstract String getError();    
}
