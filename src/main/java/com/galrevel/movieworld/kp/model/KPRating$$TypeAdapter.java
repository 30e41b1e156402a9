/*
 * Reads and writes a KPRatings.KPRating with TikXml: the num_vote attribute maps to the vote count
 * and the element's text maps to the rating string. fromXml consumes every attribute first through
 * the attributeBinders table, then walks the body, collecting text and skipping or rejecting child
 * elements. toXml writes the same shape back.
 */
package com.galrevel.movieworld.kp.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.AttributeBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class KPRating$$TypeAdapter implements TypeAdapter<KPRatings.KPRating> {
  /**
   * Keyed by attribute name and filled once in the constructor, so num_vote is the only attribute
   * this adapter binds.
   */
  private Map<String, AttributeBinder<KPRatings.KPRating>> attributeBinders = new HashMap<>();

  public KPRating$$TypeAdapter() {
    attributeBinders.put("num_vote", new AttributeBinder<KPRatings.KPRating>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, KPRatings.KPRating value)
          throws IOException {
        value.setVotes(reader.nextAttributeValueAsLong());
      }
    });
  }

  @Override
  public KPRatings.KPRating fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    KPRatings.KPRating result = new KPRatings.KPRating();
    StringBuilder rating = new StringBuilder();
    while (reader.hasAttribute()) {
      String name = reader.nextAttributeName();
      AttributeBinder<KPRatings.KPRating> attributeBinder = attributeBinders.get(name);
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, result);
      } else if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name \'" + name + "\' " +
            "at path " + reader.getPath() + " to java class. " +
            "Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with " +
            "TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    // Text segments are appended across skipped child elements, so with exceptionOnUnreadXml off,
    // <r>7.<b/>5</r> yields rating "7.5". The loop ends at the first point with neither an element
    // nor text.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String childElementName = reader.nextElementName();
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> " +
              "at path \'" + reader.getPath() + "\' to java class. " +
              "Have you annotated such a field in your java class to map this xml attribute? " +
              "Otherwise you can turn this error message off with " +
              "TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }
        reader.skipRemainingElement();
        continue;
      }
      if (reader.hasTextContent()) {
        rating.append(reader.nextTextContent());
      } else {
        break;
      }
    }
    // Always set, so an element with no text gets an empty rating rather than null.
    result.setRating(rating.toString());

    return result;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, KPRatings.KPRating value, String tagName) throws IOException {
    if (value == null) {
      return;
    }
    // A null tagName falls back to kPRating.
    if (tagName == null) {
      writer.beginElement("kPRating");
    } else {
      writer.beginElement(tagName);
    }
    // A null vote count or rating is omitted rather than written as an empty value.
    if (value.getVotes() != null) {
      writer.attribute("num_vote", value.getVotes().longValue());
    }
    if (value.getRating() != null) {
      writer.textContent(value.getRating());
    }
    writer.endElement();
  }
}
