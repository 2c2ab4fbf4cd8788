package leca;

/**
 * Una columna d'un cluster i els seus comptadors: valor[0..4] compta A, C, G, T (majuscules o
 * minuscules) i '-'.
 */
public class Perfil
{
   private String cadena;
   private int[] valor;
   private Matriu mvalors;

   public Perfil(String cadena)
   {
      this.cadena = cadena;
      mvalors = null;
      calculaValors();
   }//Perfil

   /**
    * Cal cridar-lo abans de getGap, getDobleGap, getMatch o getMissMatch.
    */
   public void associaAmb(Matriu mvalors)
   {
      this.mvalors = mvalors;
   }//associaAmb

   public String getPerfil()
   {
      return cadena;
   }//getPerfil

   public int[] getValorInt()
   {
      return valor;
   }//getValorInt

   /**
    * Suma dels cinc comptadors.
    */
   public int getLongitud()
   {
      int i = 0;
      for (int j = 0; j < valor.length; j++)
         i += valor[j];
      return i;
   }//getLongitud

   public int getValorIntraCluster()
   {
      IntraCluster cluster = new IntraCluster(cadena);
      cluster.associaAmb(this);
      return cluster.getValor();
   }//getValorIntraCluster

   public int getGap()
   {
      return mvalors.getGap();
   }

   public int getDobleGap()
   {
      return mvalors.getDobleGap();
   }

   public int getMatch()
   {
      return mvalors.getMatch();
   }

   public int getMissMatch()
   {
      return mvalors.getMissMatch();
   }

   private void calculaValors()
   {
      valor = new int[5];
      for (int i = 0; i < cadena.length(); i++)
      {
         switch (cadena.charAt(i))
         {
            case 'a':
            case 'A': valor[0]++; break;
            case 'c':
            case 'C': valor[1]++; break;
            case 'g':
            case 'G': valor[2]++; break;
            case 't':
            case 'T': valor[3]++; break;
            case '-': valor[4]++; break;
         }
      }
   }//calculaValors
}//end Perfil
