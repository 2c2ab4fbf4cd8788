/*
 * Supplies every interface text in Catalan as a constant string, with no fields and no state.
 * Because each getter is independent, callers can read their labels again after switching the
 * current language instance. Language names are written in Catalan.
 */
package leca;

/**
 * Textos de LeCA en català.
 */
public class IdiomaCatala extends Idioma
{
   public String getArxiu()
   {
      return "Arxiu";
   }

   public String getNou()
   {
      return "Nou";
   }

   public String getPreferencies()
   {
      return "Preferències";
   }

   public String getTancar()
   {
      return "Tancar";
   }

   public String getFinestra()
   {
      return "Finestra";
   }

   public String getTancaFinestres()
   {
      return "Tanca finestres";
   }

   public String getAjuda()
   {
      return "Ajuda";
   }

   public String getContingut()
   {
      return "Contingut";
   }

   public String getQuantA()
   {
      return "Quant a";
   }

   public String getInici()
   {
      return "Inici";
   }

   public String getTaulaDeValors()
   {
      return "Taula de valors";
   }

   public String getTaulaDeCamins()
   {
      return "Taula de camins";
   }

   public String getCadenaBuida()
   {
      return "Cada cluster necessita almenys una seqüència";
   }

   public String getErrorPosicio()
   {
      return "Caràcter incorrecte a la posició";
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
      return "Seleccioneu...";
   }

   public String getIdioma()
   {
      return "Idioma";
   }

   public String getAcceptar()
   {
      return "Acceptar";
   }

   public String getConfigurarParametres()
   {
      return "Paràmetres de puntuació";
   }

   public String getConfigurarAplicacio()
   {
      return "Configuració de l'aplicació";
   }

   public String getAngles()
   {
      return "Anglès";
   }

   public String getAlemany()
   {
      return "Alemany";
   }

   public String getCastella()
   {
      return "Castellà";
   }

   /**
    * Gives Catalan's own name, as it is shown while this language is active.
    */
   public String getCatala()
   {
      return "Català";
   }

   public String getPortugues()
   {
      return "Portuguès";
   }

   public String getResultat(int nombre)
   {
      return nombre == 0 ? "Resultat" : "Resultats";
   }

   /**
    * Returns "Perfil" only for nombre == 0. Any other count, negative ones included, returns
    * "Perfils".
    */
   public String getPerfil(int nombre)
   {
      return nombre == 0 ? "Perfil" : "Perfils";
   }

   public String getAlineamentTeValor(int pos, int valor)
   {
      // Integers are appended in decimal without padding, so (4, -2) gives "L'alineament 4 té
      // valor -2".
      return "L'alineament " + pos + " té valor " + valor;
   }
}//end IdiomaCatala
