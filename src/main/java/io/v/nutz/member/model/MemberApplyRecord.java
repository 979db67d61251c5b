/*
 * Maps a member application to the member_apply_record table through Nutz Dao annotations, and
 * ties it to two Audit rows and one AuditState row by the IDs it stores; Lombok generates the
 * chained getters and setters.
 */
package io.v.nutz.member.model;

import io.v.nutz.modules.models.Audit;
import io.v.nutz.modules.models.AuditState;

import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

@Table("member_apply_record")
@Data
@Accessors(chain = true)
public class MemberApplyRecord {

	/**
	 * The key is generated as a 32-character UU32 string before insert, so callers do not need to
	 * set it.
	 */
	@Column
	@Name
	@Comment("ID")
	@ColDefine(type=ColType.VARCHAR,width=32)
	@PrevInsert(uu32=true)
	private String id;
	
	@Column
	@Comment("工会id")
	@ColDefine(type=ColType.VARCHAR,width=32)
	private String unionId;
	
	@Column
	@Comment("用户id")
	@ColDefine(type=ColType.VARCHAR,width=32)
	private String userId;
	

	/**
	 * Holds the key of the AuditState row that the auditState link resolves.
	 */
	@Column
	@Comment("状态id")
	@ColDefine(type=ColType.INT,width=8)
	private Integer stateId;
	
	@Column
	@Comment("申请时间")
	private Date applyTime;

	@Column
	@Comment("加入方式")
	@ColDefine(type=ColType.INT,width=2)
	private Integer memberStates;
	
	/**
	 * 审核记录ID
	 * @see Audit
	 */
	@Column
	@Comment("分工会审核记录id")
	@ColDefine(type=ColType.VARCHAR,width=32)
	public String unionAuditId;
	
	@Column
	@Comment("校工会审核记录id")
	@ColDefine(type=ColType.VARCHAR,width=32)
	public String schoolAuditId;
	
	@Column
	@Comment("个人签字Id")
	@ColDefine(type=ColType.VARCHAR,width=32)
	public String signId;
	
	@Column
	@Comment("是否同时申请加入大病互助基金会员")
	@ColDefine(type=ColType.BOOLEAN)
	public Boolean applyFunMember;

	/**
	 * Not a column: Nutz fills it from the Audit whose key equals unionAuditId, and schoolAudit
	 * works the same way with schoolAuditId.
	 */
	@One(field = "unionAuditId")
	public Audit unionAudit;

	@One(field = "schoolAuditId")
	public Audit schoolAudit;
	
	/**
	 * Filled from the AuditState whose key equals stateId.
	 */
	@One(field="stateId")
	private AuditState auditState;
	
}
