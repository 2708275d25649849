<?xml version="1.0" encoding="UTF-8"?>
<!-- The summary (Summary.toXML) as text: its description, then each category with its variables
     and each set of components with its components, one a line. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text"/>
  <xsl:template match="/summary">
    <xsl:value-of select="description"/>
    <xsl:text>&#10;</xsl:text>
    <xsl:for-each select="category|components">
      <xsl:text>   </xsl:text>
      <xsl:value-of select="description"/>
      <xsl:text>&#10;</xsl:text>
      <xsl:for-each select="variable">
        <xsl:text>      </xsl:text>
        <xsl:value-of select="description"/>
        <xsl:text>: </xsl:text>
        <xsl:value-of select="value|percentage/@value"/>
        <xsl:text>&#10;</xsl:text>
      </xsl:for-each>
      <xsl:for-each select="component">
        <xsl:text>      </xsl:text>
        <xsl:value-of select="@name"/>
        <xsl:text>: </xsl:text>
        <xsl:value-of select="@version"/>
        <xsl:text>&#10;</xsl:text>
      </xsl:for-each>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
