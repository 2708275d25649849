<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns the shiphome properties (<shiphome-properties><property name="" value=""/>...) into the
     bean store read as the ShiphomeMetadata bean. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/shiphome-properties">
    <beanstore>
      <shiphome-metadata>
        <properties>
          <xsl:for-each select="property">
            <entry>
              <key><xsl:value-of select="@name"/></key>
              <value><xsl:value-of select="@value"/></value>
            </entry>
          </xsl:for-each>
        </properties>
      </shiphome-metadata>
    </beanstore>
  </xsl:template>
</xsl:stylesheet>
