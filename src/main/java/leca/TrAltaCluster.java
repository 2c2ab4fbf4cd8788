package leca;

/**
 * Dona d'alta un cluster a partir del text d'una entrada. Si falla, getError torna la posicio
 * del caracter incorrecte, o "" si l'entrada no te cap sequencia.
 */
public class TrAltaCluster extends Transaccio
{
   private String cadena, cerror;
   private Cluster cluster;
   private boolean resultat;

   public TrAltaCluster(String cadena)
   {
      this.cadena = cadena;
   }//TrAltaCluster

   public boolean resultat()
   {
      return resultat;
   }//resultat

   public void executar()
   {
      cluster = new Cluster(cadena);
      cluster.inicialitzaCluster();
      resultat = (cluster.resultat() == 0);
      if (!resultat)
      {
         if (cluster.resultat() == 2)
            cerror = String.valueOf(cluster.posicioError());
         else
            cerror = "";
      }
   }//executar

   public Cluster getCluster()
   {
      return cluster;
   }//getCluster

   public String getError()
   {
      return cerror;
   }//getError
}//end TrAltaCluster
