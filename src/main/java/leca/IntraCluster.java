package leca;

/**
 * Valor d'una columna amb ella mateixa: cada parell de caracters es puntua una sola vegada.
 */
public class IntraCluster
{
   private String cadena;
   private Perfil perfil;

   public IntraCluster(String cadena)
   {
      this.cadena = cadena;
      this.perfil = null;
   }//IntraCluster

   public void associaAmb(Perfil perfil)
   {
      this.perfil = perfil;
   }//associaAmb

   public int getValor()
   {
      int valor = 0;
      char[] c = cadena.toLowerCase().toCharArray();
      for (int i = 0; i < c.length - 1; i++)
         for (int j = i + 1; j < c.length; j++)
            valor += comparaValors(c[i], c[j]);
      return valor;
   }//getValor

   private int comparaValors(char c1, char c2)
   {
      int valor;
      if (c1 == '-' && c2 == '-')
         valor = perfil.getDobleGap();
      else if (c1 == '-' || c2 == '-')
         valor = perfil.getGap();
      else if (c1 == c2)
         valor = perfil.getMatch();
      else
         valor = perfil.getMissMatch();
      return valor;
   }//comparaValors
}//end IntraCluster
