package leca;

/**
 * Transaccio: s'executa amb executar i després es llegeixen resultat, getCluster i getError.
 */
public abstract class Transaccio
{
   public abstract void executar();

   public abstract boolean resultat();

   public abstract Cluster getCluster();

   public abstract String getError();
}//end Transaccio
