/*
 * Scores one column against another, or one column against a block of gap-only columns. The gap,
 * double-gap, match and mismatch values are read through perfil1, which must already be tied to a
 * Matriu.
 */
package leca;

/**
 * Valor de dues columnes alineades, o d'una columna contra numGaps columnes de gaps.
 */
public class InterCluster
{
   private Perfil perfil1;
   private Perfil perfil2;
   private int numGaps;

   public InterCluster(Perfil perfil1, Perfil perfil2)
   {
      this.perfil1 = perfil1;
      this.perfil2 = perfil2;
   }//InterCluster

   public InterCluster(Perfil perfil1, int numGaps)
   {
      this.perfil1 = perfil1;
      this.perfil2 = null;
      this.numGaps = numGaps;
   }//InterCluster

   public int getValor()
   {
      int valor = 0;
      // The gap branch also runs for the second constructor with numGaps 0, which then scores 0.
      // Column "a-c" against 2 gap rows scores 2*2*gap + 1*2*dobleGap.
      if (perfil2 == null || numGaps > 0)
      {
         int numGapsAux = 0;
         for (int i = 0; i < perfil1.getPerfil().length(); i++)
            if (perfil1.getPerfil().charAt(i) == '-')
               numGapsAux++;
         valor = (perfil1.getPerfil().length() - numGapsAux) * numGaps * perfil1.getGap()
               + numGapsAux * numGaps * perfil1.getDobleGap();
      }
      else
      {
         // Lowercasing lets 'A' match 'a'. Each character is scored against each of the other
         // column, so "ac" against "a" gives match + missMatch.
         char[] perf1 = perfil1.getPerfil().toLowerCase().toCharArray();
         char[] perf2 = perfil2.getPerfil().toLowerCase().toCharArray();
         for (int i = 0; i < perf1.length; i++)
            for (int j = 0; j < perf2.length; j++)
               valor += comparaValors(perf1[i], perf2[j]);
      }
      return valor;
   }//getValor

   private int comparaValors(char c1, char c2)
   {
      int valor;
      if (c1 == '-' && c2 == '-')
         valor = perfil1.getDobleGap();
      else if (c1 == '-' || c2 == '-')
         valor = perfil1.getGap();
      else if (c1 == c2)
         valor = perfil1.getMatch();
      else
         valor = perfil1.getMissMatch();
      return valor;
   }//comparaValors
}//end InterCluster
