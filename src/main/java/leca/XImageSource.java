/*
 * Builds an image from an XPM-style string array. The header, a palette of hex colours and the
 * pixel rows are read into an ARGB pixel array, and every ImageProducer call is passed to a
 * MemoryImageSource over that array.
 */
package leca;

import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.util.HashMap;
import java.util.Map;

/**
 * Productor d'imatges a partir d'una imatge en format XPM guardada en un array de String: una
 * capcalera "amplada alcada colors caracters", les linies de color ("= c #FF0000") i les files de
 * pixels.
 */
public class XImageSource implements ImageProducer
{
   private MemoryImageSource font;

   public XImageSource(String[] xpm)
   {
      String[] capcalera = xpm[0].trim().split("\\s+");
      int amplada = Integer.parseInt(capcalera[0]);
      int alcada = Integer.parseInt(capcalera[1]);
      int colors = Integer.parseInt(capcalera[2]);
      int caracters = Integer.parseInt(capcalera[3]);
      Map<String, Integer> paleta = new HashMap<String, Integer>();
      for (int i = 1; i <= colors; i++)
      {
         String clau = xpm[i].substring(0, caracters);
         // Each colour line needs a '#' followed by hex digits. Without a '#', indexOf gives -1
         // and the whole trimmed line is parsed as hex instead.
         String color = xpm[i].substring(xpm[i].indexOf('#') + 1).trim();
         // Setting the top byte makes each colour opaque, so "FF0000" becomes 0xFFFF0000.
         paleta.put(clau, 0xFF000000 | Integer.parseInt(color, 16));
      }
      int[] pixels = new int[amplada * alcada];
      for (int y = 0; y < alcada; y++)
      {
         // Pixel rows follow the header and the colour lines, so row y sits at index colors + 1 +
         // y.
         String fila = xpm[colors + 1 + y];
         for (int x = 0; x < amplada; x++)
         {
            Integer color = paleta.get(fila.substring(x * caracters, (x + 1) * caracters));
            // A pixel code missing from the palette becomes 0, which is transparent in the default
            // colour model.
            pixels[y * amplada + x] = color != null ? color : 0;
         }
      }
      font = new MemoryImageSource(amplada, alcada, pixels, 0, amplada);
   }//XImageSource

   public void addConsumer(ImageConsumer ic)
   {
      font.addConsumer(ic);
   }

   public boolean isConsumer(ImageConsumer ic)
   {
      return font.isConsumer(ic);
   }

   public void removeConsumer(ImageConsumer ic)
   {
      font.removeConsumer(ic);
   }

   public void startProduction(ImageConsumer ic)
   {
      font.startProduction(ic);
   }

   public void requestTopDownLeftRightResend(ImageConsumer ic)
   {
      font.requestTopDownLeftRightResend(ic);
   }
}//end XImageSource
