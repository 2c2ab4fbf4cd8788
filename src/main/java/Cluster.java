/**
 * A group of aligned sequences. nom and cluster must have the same length, matched by index.
 */
public class Cluster{
   
   private String[] nom;
   private String[] cluster;

   //Constructors 
   Cluster(String s1, String s2){
	//Construeix un cluster de nom s1 i amb una sola sequencia,s2
	cluster=new String[1];
	cluster[0]=s2;
	nom=new String[1];
	nom[0]=s1;
   }
   
   /**
    * s3 is kept as passed in. Names are s1 followed by s2, so {"a"} and {"b","c"} give
    * {"a","b","c"}.
    */
   Cluster(String[] s1,String[] s2,String[] s3){
      //inicialitza el cluster amb les cadenes de s3 i els noms s1+s2
	  cluster=s3;
	  nom=new String[s1.length+s2.length]; 
	  for(int i=0;i<s1.length;i++){
	     nom[i]=s1[i];
	  }
	  for(int i=0;i<s2.length;i++){
	     nom[i+s1.length]=s2[i];
	  }
   }
    /*Constructor copia*/
   Cluster(Cluster cl){
       // Shares the name and sequence arrays with cl.
       nom=cl.getNomCluster();
       cluster=cl.getCluster();
   }

   //Metodes
   
   public int numColumnes(){
      // Assumes at least one sequence and that all sequences have the same length.
      return (cluster[0]).length();
   }
   
   public int getNumSeqs(){
      return cluster.length;
   }

   public String[] getNomCluster(){
      return nom;
   }
   //un sol string amb els noms separats per _
   public String getNomClusterOut(){
       String aux=new String();
       int i;
       // Counts from the sequences, so nom must be as long as cluster. {"a","b"} gives "a_b".
       for(i=0;i<(this.getNumSeqs()-1);i++){
           aux=aux+nom[i]+"_";
       }
       //a l'ultim no s'afegeix _
       return aux+nom[i];
   }

   public String[] getCluster(){
      return cluster;
   }

   public String getSeq(){
      //retorna la primera seq
      return cluster[0];
   }

   public String getSeq(int i){
      //retorna la seq numero i
      return cluster[i];
   }

}
