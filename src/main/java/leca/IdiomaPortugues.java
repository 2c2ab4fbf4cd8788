/*
 * Supplies every interface text in Portuguese as constant strings and holds no state. The instance
 * can be swapped for another language subclass, after which panels read their labels again.
 * Language names, including Portuguese's own, are written in Portuguese.
 */
package leca;

/**
 * Textos de LeCA en portuguès.
 */
public class IdiomaPortugues extends Idioma
{
   public String getArxiu()
   {
      return "Arquivo";
   }

   public String getNou()
   {
      return "Novo";
   }

   public String getPreferencies()
   {
      return "Preferências";
   }

   public String getTancar()
   {
      return "Fechar";
   }

   public String getFinestra()
   {
      return "Janela";
   }

   public String getTancaFinestres()
   {
      return "Fechar janelas";
   }

   public String getAjuda()
   {
      return "Ajuda";
   }

   public String getContingut()
   {
      return "Conteúdo";
   }

   public String getQuantA()
   {
      return "Sobre";
   }

   public String getInici()
   {
      return "Início";
   }

   public String getTaulaDeValors()
   {
      return "Tabela de valores";
   }

   public String getTaulaDeCamins()
   {
      return "Tabela de caminhos";
   }

   public String getCadenaBuida()
   {
      return "Cada cluster precisa de pelo menos uma sequência";
   }

   public String getErrorPosicio()
   {
      // Returns just the label. The character's position is not included, so the caller has to add
      // it.
      return "Carácter inválido na posição";
   }

   public String getCompletar()
   {
      return "Completar";
   }

   public String getDiagonal()
   {
      return "Diagonal";
   }

   public String getSeleccionar()
   {
      return "Selecionar...";
   }

   public String getIdioma()
   {
      return "Idioma";
   }

   public String getAcceptar()
   {
      return "Aceitar";
   }

   public String getConfigurarParametres()
   {
      return "Parâmetros de pontuação";
   }

   public String getConfigurarAplicacio()
   {
      return "Configuração da aplicação";
   }

   public String getAngles()
   {
      return "Inglês";
   }

   public String getAlemany()
   {
      return "Alemão";
   }

   public String getCastella()
   {
      return "Castelhano";
   }

   public String getCatala()
   {
      return "Catalão";
   }

   public String getPortugues()
   {
      return "Português";
   }

   /**
    * Only 0 gives the singular "Resultado". 1 and every other value, including negatives, give
    * "Resultados".
    */
   public String getResultat(int nombre)
   {
      return nombre == 0 ? "Resultado" : "Resultados";
   }

   public String getPerfil(int nombre)
   {
      return nombre == 0 ? "Perfil" : "Perfis";
   }

   public String getAlineamentTeValor(int pos, int valor)
   {
      // Both values are concatenated in decimal, so (2, 7) gives "O alinhamento 2 tem valor 7".
      return "O alinhamento " + pos + " tem valor " + valor;
   }
}//end IdiomaPortugues
